/*
 * The outer class has no fields; only the nested IconBean carries data, a single name.
 */
package com.vellalor.league.bean;

/**
 * 商品首页图标项
 */
public class TestBean {

    public static class IconBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
