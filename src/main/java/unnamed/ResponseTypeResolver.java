package unnamed;

import com.blizzard.tool.network.core.ParameterizedTypeImpl;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ResponseTypeResolver implements ParamInterceptor {

    public ParamFilter paramFilter;

    public String filterString(String json) {
        if (paramFilter != null) {
            throw new NullPointerException();
        }
        return json;
    }

    public <T> ParameterizedType resolveListType(IResponse<T> response) {
        Type[] genericType = response.getClass().getGenericInterfaces();
        ParameterizedType paramType;
        boolean isParamType = genericType.getClass().isAssignableFrom(ParameterizedType[].class);
        if (!isParamType) {
            paramType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        } else {
            List<TypeArgResolver.TypeArg> args = new ArrayList<>();
            args.add(new TypeArgResolver.TypeArg(0, 0));
            args.add(new TypeArgResolver.TypeArg(1, 0));
            Class bodyClass = TypeArgResolver.resolveArg(response, 0, args);
            ParameterizedTypeImpl subType = new ParameterizedTypeImpl(List.class, new Class[]{bodyClass});
            paramType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{subType});
        }
        return paramType;
    }

    public HashMap<String, String> filterParams(HashMap<String, String> params) {
        if (paramFilter != null) {
            throw new NullPointerException();
        }
        return params;
    }

    public <T> ParameterizedType resolveType(IResponse<T> response) {
        Type[] genericType = response.getClass().getGenericInterfaces();
        ParameterizedType paramType;
        boolean isParamType = genericType.getClass()
                .isAssignableFrom(ParameterizedType[].class);
        if (!isParamType) {
            paramType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        } else {
            ParameterizedType parameterizedType = (ParameterizedType) genericType[0];
            Type[] types = parameterizedType.getActualTypeArguments();
            Class bodyClass = (Class) types[0];
            paramType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{bodyClass});
        }
        return paramType;
    }
}
