package com.selveria.basic.bean.socket;

import java.util.List;

/**
 * The symbols a user keeps as favourites.
 */
public class OptionalSymbolListResponse {
    private List<String> symbols;

    public List<String> getSymbols() {
        return symbols;
    }
}
