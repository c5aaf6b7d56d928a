/*
 * Declares an empty class whose instances carry only the members inherited from Object.
 */
package com.renlenix.flmshd.common.model;

public class CardGiftReceiveModel {
}
