// Stand-in for the maker's network library (com.blizzard.tool.network): the envelope a response body is
// parsed into; the callers read its data.
package com.blizzard.tool.network.core;

public class ResponseBean<T> {

    public T data;
}
