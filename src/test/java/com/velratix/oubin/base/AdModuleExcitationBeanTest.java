package com.velratix.oubin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** A deep copy of the exit-popup ad settings is a separate bean with the same values. */
public class AdModuleExcitationBeanTest {

    @Test
    public void deepCloneGivesASeparateCopyWithTheSameValues() {
        AdModuleExcitationBean bean = new AdModuleExcitationBean();
        bean.setUserCoin(120);
        bean.setModuleName("exit");

        Object copy = bean.deepClone();

        assertNotSame(bean, copy);
        assertEquals(120, ((AdModuleExcitationBean) copy).getUserCoin());
        assertEquals("exit", ((AdModuleExcitationBean) copy).getModuleName());
    }
}
