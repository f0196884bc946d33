package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.net.StarbabaServerError;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PreLoadBean;
import com.xiang.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoader {
    public static final String TAG = StringDecryptor.decrypt("");
    public static volatile ConfigLoader instance;
    public final ConfigRequester configLoader;
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context.getApplicationContext();
        this.configLoader = new ConfigRequester(this.context);
    }

    public static ConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader(context);
                }
            }
        }
        return instance;
    }

    private void handleHighEcpmResponse(ResultCallback<HighEcpmPositionConfigBean> result, JSONObject response) {
        HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            fillPoolConfigs(config.poolConfigs);
            fillPoolConfigs(config.errorPoolConfigs);
            fillPoolConfigs(config.bottomAdPoolConfigs);
            fillPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        result.onSuccess(config);
    }

    private void loadPositionConfig(final PositionConfigRequest builder, PositionConfigBean serverConfig) {
        PositionConfigBean finalConfig = null;
        AdCacheStore.addExcluded(builder.getPositionId());
        if (serverConfig != null) {
            serverConfig.setLocalCacheConfig(false);
            if (serverConfig.isUsePreStg()) {
                StringDecryptor.decrypt("");
                StringBuilder sb = new StringBuilder();
                StringDecryptor.decrypt("");
                sb.append(builder.getPositionId());
                PositionConfigBean cachedConfig = AdCacheStore.loadPositionConfig(builder.getPositionId());
                if (cachedConfig != null) {
                    if (AppBootstrap.isDebugBuild()) {
                        StringDecryptor.decrypt("");
                        StringBuilder sb2 = new StringBuilder();
                        StringDecryptor.decrypt("");
                        sb2.append(JSON.toJSONString(cachedConfig));
                    }
                    cachedConfig.setUseLocalStgReason(StringDecryptor.decrypt(""));
                }
                finalConfig = cachedConfig;
            }
        }
        dispatchConfig(builder, new PriceUploadListener() {
            @Override // unnamed.PriceUploadListener
            public void onSuccess(PositionConfigBean result) {
                if (result != null) {
                    if (ConfigLoader.isStrategyValid(ConfigLoader.this, builder, result)) {
                        StringDecryptor.decrypt("");
                        StringBuilder sb = new StringBuilder();
                        StringDecryptor.decrypt("");
                        sb.append(builder.getPositionId());
                        sb.append(StringDecryptor.decrypt(""));
                        AdCacheStore.savePositionConfig(builder.getPositionId(), result);
                    } else {
                        AdCacheStore.cachePositionConfig(builder.getPositionId(), result);
                    }
                }
                if (builder.getListener() != null) {
                    builder.getListener().onSuccess(result);
                }
            }

            @Override // unnamed.PriceUploadListener
            public void onFailure(int code, String message) {
                if (builder.getListener() != null) {
                    builder.getListener().onFailure(code, message);
                }
            }
        }, finalConfig != null ? finalConfig : serverConfig);
    }

    public static boolean isStrategyValid(ConfigLoader configLoader, PositionConfigRequest builder, PositionConfigBean positionConfig) {
        return configLoader.validateStrategy(builder, positionConfig);
    }

    private void handleLoadError(PositionConfigRequest builder, VolleyError error) {
        PositionConfigBean cachedConfig = null;
        if (!builder.isCacheDisabled()) {
            cachedConfig = AdCacheStore.loadPositionConfig(builder.getPositionId());
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        } else {
            StringDecryptor.decrypt("");
            StringBuilder sb = new StringBuilder();
            StringDecryptor.decrypt("");
            sb.append(error);
        }
        if (cachedConfig != null) {
            cachedConfig.setLocalCacheConfig(true);
            Pair<Integer, String> errorPair = buildErrorPair(error);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(errorPair.first);
            sb2.append(StringDecryptor.decrypt(""));
            sb2.append((String) errorPair.second);
            cachedConfig.setUseLocalStgReason(sb2.toString());
            dispatchConfig(builder, builder.getListener(), cachedConfig);
            return;
        }
        Pair<Integer, String> errorPair2 = buildErrorPair(error);
        if (builder.getListener() != null) {
            builder.getListener().onFailure(errorPair2.first.intValue(), errorPair2.second);
        }
    }

    public void loadPreLoadConfig(final ResultCallback<PreLoadBean> result) {
        this.configLoader.requestPreLoad(new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                PreLoadBean parseObject = JSON.parseObject(((JSONObject) obj).toString(), PreLoadBean.class);
                if (parseObject != null) {
                    result.onSuccess(parseObject);
                } else {
                    result.onError(StringDecryptor.decrypt(""));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                result.onError(error.getMessage());
            }
        });
    }

    public void loadHighEcpmConfig(final ResultCallback<HighEcpmPositionConfigBean> result) {
        this.configLoader.requestHighEcpm(new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                handleHighEcpmResponse(result, (JSONObject) obj);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                result.onError(error.getMessage());
            }
        });
    }

    public final void dispatchConfig(PositionConfigRequest builder, final PriceUploadListener result, PositionConfigBean positionConfig) {
        if (positionConfig != null && positionConfig.isAlgStrategy()) {
            AlgStrategyManager.getInstance().notifyAlgStrategy();
        }
        if (result != null) {
            if (positionConfig == null || positionConfig.isEmpty()) {
                result.onFailure(-1, StringDecryptor.decrypt(""));
                return;
            }
            if (TextUtils.isEmpty(positionConfig.getIp())) {
                positionConfig.setIp(AdConfigManager.getInstance().getSourceTag());
            }
            applyBeanToItems(builder.getProductId(), builder.getPositionId(), positionConfig, positionConfig.getAdConfig());
            applyBeanToItems(builder.getProductId(), builder.getPositionId(), positionConfig, positionConfig.getBidConfigs());
            result.onSuccess(positionConfig);
        }
    }

    public void fetchPositionConfig(final PositionConfigRequest builder) {
        this.configLoader.requestPosition(builder, new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                loadPositionConfig(builder, (PositionConfigBean) obj);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                handleLoadError(builder, error);
            }
        });
    }

    public final void fillPoolConfigs(List<? extends PositionConfigBean> pools) {
        if (pools != null) {
            for (PositionConfigBean pool : pools) {
                pool.setCpAdPosId(pool.getAdPoolId());
                pool.setVAdPosId(pool.getAdPoolId());
                pool.setAdPosName(pool.getAdPoolName());
                applyBeanToItems((String) null, pool.getAdPoolId(), pool, pool.getAdConfig());
                applyBeanToItems((String) null, pool.getAdPoolId(), pool, pool.getBidConfigs());
            }
        }
    }

    public final void applyBeanToItems(String productId, String positionId, PositionConfigBean pool, ArrayList<PositionConfigBean.PositionConfigItem> itemConfigs) {
        if (itemConfigs != null) {
            for (PositionConfigBean.PositionConfigItem item : itemConfigs) {
                item.setVAdPosId(pool.getVAdPosId());
                item.setVadPosName(pool.getVadPosName());
                item.setAdProductID(productId);
                item.setAdPositionID(positionId);
                item.setStgId(pool.getStgId());
                item.setStgName(pool.getStgName());
                item.setCrowdId(pool.getCrowdId());
                item.setModuleId(pool.getModuleId());
                item.setModuleName(pool.getModuleName());
                item.setCpAdPosId(pool.getCpAdPosId());
                item.setAdPosName(pool.getAdPosName());
                item.setAdPositionType(pool.getAdPositionType());
                item.setAdPositionTypeName(pool.getAdPositionTypeName());
                item.setMaxShowCount(pool.getShowLimit());
                item.setEcpmLimit(pool.getEcpmLimit());
                item.setMuted(pool.getMuted());
                item.setAutoStrategyId(pool.getAutoStrategyId());
                item.setAutoStrategyType(pool.getAutoStrategyType());
                item.setIp(pool.getIp());
                item.setBidStrategyType(pool.getBidStrategyType());
            }
        }
    }

    public final Pair<Integer, String> buildErrorPair(VolleyError error) {
        String errorMsg = error.getClass().getSimpleName() + StringDecryptor.decrypt("") + error.getMessage();
        int code = -1;
        if (error instanceof StarbabaServerError) {
            errorMsg = StringDecryptor.decrypt("") + errorMsg;
            code = ((StarbabaServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder traceBuilder = new StringBuilder();
            for (StackTraceElement elem : error.getStackTrace()) {
                traceBuilder.append(StringDecryptor.decrypt(""));
                traceBuilder.append(elem.toString());
            }
            code = -500;
            errorMsg = errorMsg + traceBuilder.toString();
        } else if (error instanceof TimeoutError) {
            code = 500;
            errorMsg = StringDecryptor.decrypt("");
        }
        return new Pair<>(code, errorMsg);
    }

    public void loadProdIdMappings(final ResultCallback<List<AdProdID2PosAdIDBean>> result) {
        this.configLoader.requestProdIds(new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                JSONArray mappings = ((JSONObject) obj).optJSONArray(StringDecryptor.decrypt(""));
                if (mappings == null) {
                    result.onError((String) null);
                } else {
                    result.onSuccess(JSON.parseArray(mappings.toString(), AdProdID2PosAdIDBean.class));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                result.onError((String) null);
            }
        });
    }

    public final boolean validateStrategy(PositionConfigRequest builder, PositionConfigBean positionConfig) {
        boolean validStrategy = false;
        boolean isBidNoBud = positionConfig.isBidStrategy() && (builder.getExcludedIds() == null || builder.getExcludedIds().size() == 0);
        boolean isPreStrategy = positionConfig.isUsePreStg();
        if (!isPreStrategy && !isBidNoBud) {
            validStrategy = true;
        }
        if (DebugFlags.isEnabled() && !validStrategy) {
            if (isPreStrategy) {
                StringDecryptor.decrypt("");
                StringBuilder message = new StringBuilder();
                message.append(StringDecryptor.decrypt(""));
                message.append(builder.getPositionId());
                message.append(StringDecryptor.decrypt(""));
            } else if (isBidNoBud) {
                StringDecryptor.decrypt("");
                StringBuilder message2 = new StringBuilder();
                message2.append(StringDecryptor.decrypt(""));
                message2.append(builder.getPositionId());
                message2.append(StringDecryptor.decrypt(""));
            }
        }
        return validStrategy;
    }
}
