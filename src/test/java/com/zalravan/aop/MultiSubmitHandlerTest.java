package com.zalravan.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.beans.factory.annotation.Autowired;

import com.zalravan.annotation.MultiSubmit;
import com.zalravan.core.ZAException;
import com.zalravan.test.WebTestBase;

/**
 * Z1: the program's duplicate-submit aspect, as registered in the root context, around a method marked
 * {@link MultiSubmit}; the lock lives in Redis.
 */
public class MultiSubmitHandlerTest extends WebTestBase {

	@Autowired
	private MultiSubmitHandler multiSubmitHandler;

	public static class Submitter {
		Submitter self;

		@MultiSubmit
		public String submit(String form, boolean again) {
			// a second identical submit while this one still holds the lock
			return again ? self.submit(form, false) : form;
		}
	}

	private Submitter guarded() {
		Submitter target = new Submitter();
		AspectJProxyFactory factory = new AspectJProxyFactory(target);
		factory.setProxyTargetClass(true);
		factory.addAspect(multiSubmitHandler);
		Submitter proxy = factory.getProxy();
		target.self = proxy;
		return proxy;
	}

	@Test
	public void aSecondIdenticalSubmitIsRefusedWhileTheFirstHoldsTheLock() {
		Submitter submitter = guarded();
		try {
			submitter.submit("t-form", true);
			fail("the repeat went through");
		} catch (ZAException e) {
			assertEquals(2102, e.getCode());
		}
		// a submit that returns releases its lock, so the same form goes through again
		assertEquals("t-form-2", submitter.submit("t-form-2", false));
		assertEquals("t-form-2", submitter.submit("t-form-2", false));
	}

}
