/*
 * Minimal view contract, used as the bound of BasePresenter's type parameter.
 */
package com.renlenix.flmshd.base;

public interface BaseView {

    void setPresenter();
}
