package com.lanvalio.tjpt.dialog;

/**
 * Receives a sign-up submission of pay type, ticket count and remark, and a five-part string
 * result.
 */
public interface SignupListener {
    void onSignUpSubmit(String payType, int ticketCount, String remark);

    void onSignUpResult(String first, String second, String third, String fourth, String fifth);
}
