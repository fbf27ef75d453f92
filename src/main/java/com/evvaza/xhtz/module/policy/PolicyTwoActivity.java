package com.evvaza.xhtz.module.policy;

/**
 * PolicyOneActivity's screen with PolicyPeopleFragment.NewInstance(2): tapping a member there opens
 * the policy revision page.
 */
public class PolicyTwoActivity extends PolicyOneActivity {

    @Override
    protected int getIndex() {
        return 2;
    }

    @Override
    protected String getPolicyTitle() {
        return "政策修改";
    }
}
