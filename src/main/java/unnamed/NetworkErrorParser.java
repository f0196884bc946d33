package unnamed;

import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.volley.CommonServerError;

public class NetworkErrorParser {
    public static Pair<String, String> toCodeAndMessage(VolleyError error) {
        String errorCode = "";
        String errorMessage = "";

        if (error instanceof CommonServerError) {
            CommonServerError commonError = (CommonServerError) error;
            errorCode = "" + commonError.getCode();
            errorMessage = commonError.getMessage();
        } else if (error instanceof TimeoutError) {
            errorCode = StringCipher.decrypt("");
            errorMessage = StringCipher.decrypt("");
        } else if (error instanceof ParseError) {
            errorCode = StringCipher.decrypt("");
            errorMessage = StringCipher.decrypt("");
        } else if (error instanceof AuthFailureError) {
            errorCode = StringCipher.decrypt("");
            errorMessage = StringCipher.decrypt("");
        } else if (error instanceof NetworkError) {
            errorCode = StringCipher.decrypt("");
            errorMessage = StringCipher.decrypt("");
        } else if (error instanceof ServerError) {
            errorCode = String.valueOf(error.networkResponse.statusCode);
        }

        return new Pair<>(errorCode, errorMessage);
    }
}
