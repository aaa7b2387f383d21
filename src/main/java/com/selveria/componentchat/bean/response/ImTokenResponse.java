/*
 * Plain holder for an IM session response: an id, a token, an image resize parameter and a list of
 * server strings, which Gson matches to JSON keys equal to the field names.
 */
package com.selveria.componentchat.bean.response;

import com.google.gson.Gson;

import java.util.List;

public class ImTokenResponse {

    private String id;

    private String imageResizeParam;

    private List<String> servers;

    private String token;

    public String getId() {
        return id;
    }

    public String getImageResizeParam() {
        return imageResizeParam;
    }

    public List<String> getServers() {
        return servers;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageResizeParam(String imageResizeParam) {
        this.imageResizeParam = imageResizeParam;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Serializes itself with a new Gson, so logging this object prints the token, and null fields
     * are left out of the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
