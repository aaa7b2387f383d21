package com.selveria.basic.bean.socket;

/**
 * A symbol group of the copy-trade symbol config.
 */
public class SymbolType {
    private String name;

    public String getName() {
        return name;
    }
}
