package com.renlenix.flmshd.common.model;

import java.io.Serializable;

/**
 * A scanned car-wash certificate, handed to the confirm screen as an Intent extra (pt_certificateScan).
 */
public class PtCertificateModel implements Serializable {

    private String poi_name;
    private String title;
    private String money;

    public String getPoi_name() {
        return poi_name;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
