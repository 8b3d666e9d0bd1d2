package com.zalravan.oa.components.rule.validation.member;

/**
 * 会员校验条件
 * <p>
 * The member step of a rule session checks the owners of the dogs in the fact; the conditions
 * themselves live in the rule file, which comes with the rule session.
 */
public class MemberCondition {

}
