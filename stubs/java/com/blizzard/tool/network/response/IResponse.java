// Stand-in for the maker's network library (com.blizzard.tool.network): the callback of a request, given the
// parsed body on success or an error code and message on failure.
package com.blizzard.tool.network.response;

public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
