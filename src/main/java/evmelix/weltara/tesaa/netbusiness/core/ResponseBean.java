/*
 * Generic response holder that pairs a numeric code and message with typed data.
 */
package evmelix.weltara.tesaa.netbusiness.core;

import androidx.annotation.Keep;

@Keep
public class ResponseBean<T> {

    public int code;
    public String msg;
    public T data;

}
