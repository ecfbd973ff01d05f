/*
 * Pairs a source class name with a target class name, both public and set by the constructor.
 */
package com.vellalor.league.bean;

public class Node {


    /**
     * fromClass 起始
     * toClass  目标
     */
    public String fromClass;
    public String toClass;

    public Node(String fromClass, String toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
