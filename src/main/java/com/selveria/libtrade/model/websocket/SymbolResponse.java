/*
 * Carries the trade server's symbol list as two separate lists: the categories that name the quote
 * tabs, and the symbol items. Nothing in this class ties an item to its category, and Category has
 * getters only, so no code here fills its three fields.
 */
package com.selveria.libtrade.model.websocket;

import com.selveria.libtrade.model.SymbolItemResponse;

import java.util.List;

/** The trade server's symbol list: the categories and every symbol item. */
public class SymbolResponse {

    private List<Category> categories;
    private List<SymbolItemResponse> items;

    public List<Category> getCategories() { return categories; }
    public void setCategories(List<Category> categories) { this.categories = categories; }
    public List<SymbolItemResponse> getItems() { return items; }
    public void setItems(List<SymbolItemResponse> items) { this.items = items; }

    public static class Category {
        private String category;
        private String title;
        private int type;

        public String getCategory() { return category; }
        public String getTitle() { return title; }
        public int getType() { return type; }
    }
}
