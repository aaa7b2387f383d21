/*
 * Data holder with only paging and sort settings.
 */
package com.selveria.componentmember.bean.request;

public class MemberPositionRequest {

    public boolean isDesc;

    public String orderBy;

    public int pageIndex;

    public int pageSize;

    public boolean refreshTotal;
}
