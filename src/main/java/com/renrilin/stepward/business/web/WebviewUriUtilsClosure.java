package com.renrilin.stepward.business.web;

import java.util.ArrayList;

import unnamed.StringDecryptor;

public final class WebviewUriUtilsClosure extends ArrayList<String> {
        public WebviewUriUtilsClosure() {
            add(StringDecryptor.decrypt(""));
        }
    }
