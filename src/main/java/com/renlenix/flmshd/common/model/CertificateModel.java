package com.renlenix.flmshd.common.model;

import java.io.Serializable;

/**
 * A scanned voucher certificate, handed to the confirm screen as an Intent extra (certificateScan).
 */
public class CertificateModel implements Serializable {

    private String title;
    private String money;
    private String encrypted_code;
    private String verify_token;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getEncrypted_code() {
        return encrypted_code;
    }

    public String getVerify_token() {
        return verify_token;
    }
}
