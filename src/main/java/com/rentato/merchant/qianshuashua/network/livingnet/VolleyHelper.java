/*
 * Declares static fields for one helper instance and a Context, plus a per-instance Volley
 * RequestQueue, with no methods.
 */
package com.rentato.merchant.qianshuashua.network.livingnet;

import android.content.Context;

import com.android.volley.RequestQueue;

public class VolleyHelper {
    private static VolleyHelper mInstance;
    private RequestQueue mRequestQueue;
    private static Context mCtx;

}
