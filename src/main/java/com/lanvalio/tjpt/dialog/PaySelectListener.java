package com.lanvalio.tjpt.dialog;

/**
 * Receives the payment method the user chose in PayDialog.
 */
public interface PaySelectListener {

    /**
     * @param method "alipay" or "wxpay"
     */
    public void onPaySelected(String method);
}
