package com.qualeria.culturalMeiZhou.util;

public class ContentUtil {
    /** Logs one line, such as the JSON body a model is about to send. */
    public static void makeLog(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
