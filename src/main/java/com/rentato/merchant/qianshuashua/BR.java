package com.rentato.merchant.qianshuashua;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl's InnerBrLookup numbers them. The binding
 * classes use these values as literals, so they must not change.
 */
public class BR {
    public static final int _all = 0;
    public static final int callTelPhone = 1;
    public static final int memberNo = 2;
    public static final int fragment = 3;
    public static final int adapter = 4;
    public static final int activity = 5;
    public static final int presenter = 6;
    public static final int layoutManager = 7;
    public static final int phone = 8;
    public static final int mobile = 9;
    public static final int viewModel = 10;
    public static final int tradeQueryParams = 11;
    public static final int dialogWithDraw = 12;
}
