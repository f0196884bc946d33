// Stand-in for the maker's ad/scene SDK (com.xiang.yun): in-app purchase types; OrderResult is the result the
// app hands back for a paid order (no order is ever paid through the stand-in services).
package com.xiang.yun.common.base.services.function;

public class FunctionInnerBuy {

    public static class OrderResult {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
