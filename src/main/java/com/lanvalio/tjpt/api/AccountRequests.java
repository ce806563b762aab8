/*
 * Builds JSON request bodies for account calls: password, registration, verification-code and
 * pay-password requests. Each static method fills a fastjson JSONObject, adds a nullable field
 * only when it is non-null, serializes the object and passes the string to
 * JsonRequestBody.createJsonBody. The methods share no state, so they can be called in any order.
 */
package com.lanvalio.tjpt.api;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

import okhttp3.RequestBody;

public class AccountRequests {

    public static RequestBody buildPasswordBody(@Nullable String phoneNumber, @Nullable String email, String pwd, @Nullable String validateCode) {


        JSONObject bodyObj = new JSONObject();
        // The email and phoneNumber keys are independent; if both are given, the body carries
        // both, and if neither is given, only pwd and any validateCode are sent.
        if (email != null) {
            bodyObj.put("email", email);
        }
        if (phoneNumber != null) {
            bodyObj.put("phoneNumber", phoneNumber);
        }
        bodyObj.put("pwd", pwd);
        if (validateCode != null) {
            bodyObj.put("validateCode", validateCode);
        }

        return JsonRequestBody.createJsonBody(bodyObj.toString());


    }

    public static RequestBody buildRegisterBody(@Nullable String email, @Nullable String phoneNumber, String pwd, String beInvitedCode, String validateCode) {

        JSONObject bodyObj = new JSONObject();
        if (email != null) {
            bodyObj.put("email", email);
        }
        if (phoneNumber != null) {
            bodyObj.put("phoneNumber", phoneNumber);
        }
        bodyObj.put("pwd", pwd);
        // Unlike in the password body, the invite and validation codes are written unconditionally
        // here.
        bodyObj.put("beInvitedCode", beInvitedCode);
        bodyObj.put("validateCode", validateCode);
        return JsonRequestBody.createJsonBody(bodyObj.toString());
    }

    public static RequestBody buildVerifyCodeBody(String action, @Nullable String phoneNumber, @Nullable String email) {

        JSONObject bodyObj = new JSONObject();
        if (email != null) {
            bodyObj.put("email", email);
        }
        if (phoneNumber != null) {
            bodyObj.put("phoneNumber", phoneNumber);
        }
        // action is always written, so a body built with no email or phone still carries it.
        bodyObj.put("action", action);
        return JsonRequestBody.createJsonBody(bodyObj.toString());
    }


    public static RequestBody buildChangePayPwdBody(String newPayPwd, String oldPayPwd, String validateCode) {

        JSONObject bodyObj = new JSONObject();
        bodyObj.put("newPayPwd", newPayPwd);
        bodyObj.put("oldPayPwd", oldPayPwd);
        bodyObj.put("validateCode", validateCode);
        return JsonRequestBody.createJsonBody(bodyObj.toString());

    }
}
