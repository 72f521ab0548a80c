package com.rentato.merchant.qianshuashua.network.livingnet;

import android.content.Context;

import d.a.a.c;

/**
 * mCtx is static, so whatever Context it holds lives as long as the process.
 */
public class VolleyHelper {
    private static VolleyHelper mInstance;
    private c mRequestQueue;
    private static Context mCtx;

}
