// Stand-in for the Alibaba RP-SDK's JSON helper (com.alibaba.security.common.c.k; not served): a(Object) writes the
// object as JSON with fastjson.
package com.alibaba.security.common.c;

import com.alibaba.fastjson.JSON;

public class k {

    public static String a(Object object) {
        return JSON.toJSONString(object);
    }
}
