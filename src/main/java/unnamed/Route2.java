package unnamed;

import com.blizzard.tool.network.response.IResponse;

public interface Route2 {
    <T> Response2 send(IResponse<T> iRequest);

    Route2 addParam(String key, Object value);
}
