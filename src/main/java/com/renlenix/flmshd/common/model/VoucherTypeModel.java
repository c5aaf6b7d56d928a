package com.renlenix.flmshd.common.model;

/**
 * A voucher type a business may give out (businessPutVoucherType).
 */
public class VoucherTypeModel {

    private String name;
    private String source;

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }
}
