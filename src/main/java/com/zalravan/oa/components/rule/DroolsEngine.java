package com.zalravan.oa.components.rule;

import org.kie.api.KieBase;
import org.kie.api.KieServices;
import org.kie.api.definition.KiePackage;
import org.kie.api.definition.rule.Global;
import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.KieSession;

/**
 * 规则引擎（Drools）
 * <p>
 * One engine per JVM over the rule sessions declared in the classpath's META-INF/kmodule.xml. A
 * validation runs the rules of one agenda group (the step) against one fact; rules report
 * failures by adding messages to the ValidateResult, which they receive as a fact and, when the
 * rule file declares a global of that type, as that global too.
 */
public class DroolsEngine {

	private static volatile DroolsEngine engine;

	private final KieContainer kieContainer;

	private DroolsEngine() {
		KieServices kieServices = KieServices.Factory.get();
		this.kieContainer = kieServices.getKieClasspathContainer();
	}

	/**
	 * 规则引擎实例
	 */
	public static DroolsEngine getEngine() {
		if (engine == null) {
			synchronized (DroolsEngine.class) {
				if (engine == null) {
					engine = new DroolsEngine();
				}
			}
		}
		return engine;
	}

	/**
	 * 按步骤校验
	 * <p>
	 * Opens a new session by name, focuses the agenda group named by step, fires its rules on the
	 * fact and disposes the session. The result succeeds when no rule added a message.
	 * @param sessionName kmodule.xml 中的会话名
	 * @param step 校验步骤（议程组名）
	 * @param fact 被校验的对象
	 * @return 校验结果
	 */
	public ValidateResult validateByStep(String sessionName, String step, Object fact) {
		KieSession session = kieContainer.newKieSession(sessionName);
		if (session == null) {
			throw new IllegalArgumentException("规则会话不存在：" + sessionName);
		}
		ValidateResult result = new ValidateResult();
		try {
			setResultGlobal(session, result);
			session.insert(result);
			session.insert(fact);
			session.getAgenda().getAgendaGroup(step).setFocus();
			session.fireAllRules();
		} finally {
			session.dispose();
		}
		result.setSuccess(result.getErrorMessage().isEmpty());
		return result;
	}

	/**
	 * 规则文件声明了 ValidateResult 类型的全局变量时，把结果对象设给它
	 */
	private void setResultGlobal(KieSession session, ValidateResult result) {
		KieBase kieBase = session.getKieBase();
		for (KiePackage kiePackage : kieBase.getKiePackages()) {
			for (Global global : kiePackage.getGlobalVariables()) {
				if (ValidateResult.class.getName().equals(global.getType())) {
					session.setGlobal(global.getName(), result);
				}
			}
		}
	}

}
