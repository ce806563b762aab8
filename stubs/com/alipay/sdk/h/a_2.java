// Stand-in for the Alipay SDK's device-info entry (com.alipay.sdk.h.a_2; not served): a name, a value and a
// timestamp, read back by a(), b() and c().
package com.alipay.sdk.h;

public class a_2 {
    private final String name;
    private final String value;
    private final long timestamp;

    public a_2(String name, String value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    public String a() {
        return name;
    }

    public String b() {
        return value;
    }

    public long c() {
        return timestamp;
    }
}
