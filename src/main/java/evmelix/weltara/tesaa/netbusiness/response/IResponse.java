/*
 * Callback for an outcome: success with a data object, or failure with code and error text.
 */
package evmelix.weltara.tesaa.netbusiness.response;

import androidx.annotation.Keep;

@Keep
public interface IResponse {
    void onSuccess(Object data);

    void onFailure(String code, String errors);
}
