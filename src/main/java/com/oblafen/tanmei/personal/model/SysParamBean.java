/*
 * The server's system params, parsed from JSON by Gson; config holds a list of customer service
 * strings.
 */
package com.oblafen.tanmei.personal.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * The server's system params.
 */
public class SysParamBean {

    /**
     * Gson leaves this null when the JSON has no config object.
     */
    public Config config;

    public static class Config {
        public List<String> customer_service_wx;
    }

    /**
     * Null when the text doesn't parse.
     */
    public static SysParamBean paseSysPamData(String text) {
        // Gson returns null for null or empty text instead of throwing, so a null result can mean
        // either that or a parse failure.
        try {
            return new Gson().fromJson(text, SysParamBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
