package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {

    public final AdStrategyStore fileCache;
    public final Set<String> pendingKeys;
    public final Map<String, Long> lastRequestTimes;

    public FileDownloader(AdStrategyStore fileCache) {
        this.fileCache = fileCache;
        this.pendingKeys = Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes = new HashMap<>();
    }

    public static AdStrategyStore getFileCache(FileDownloader instance) {
        long start = System.currentTimeMillis();
        AdStrategyStore value = instance.fileCache;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418814L) {
            System.out.println(cost + "");
        }
        return value;
    }

    public static Set getPendingKeys(FileDownloader instance) {
        long start = System.currentTimeMillis();
        Set value = instance.pendingKeys;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418814L) {
            System.out.println(cost + "");
        }
        return value;
    }

    public void fetch(final String key, final String url, final ResultCallback<String> callback) {
        long start = System.currentTimeMillis();
        File cache = fileCache.getValidFile(key);
        if (cache != null) {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("");
            callback.onSuccess(cache.getAbsolutePath());
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418814L) {
                System.out.println(cost + "");
            }
            return;
        }
        if (pendingKeys.contains(key)) {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("");
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418814L) {
                System.out.println(cost + "");
            }
            return;
        }
        pendingKeys.add(key);
        startDownload(key, url, new ResultCallback<String>() {
            @Override
            public void onSuccess(String path) {
                long start = System.currentTimeMillis();
                handleSuccess(path);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1711611418814L) {
                    System.out.println(cost + "");
                }
            }

            public void handleSuccess(String path) {
                long start = System.currentTimeMillis();
                getPendingKeys(FileDownloader.this).remove(key);
                if (callback != null) {
                    callback.onSuccess(path);
                }
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1711611418814L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFailure(String error) {
                long start = System.currentTimeMillis();
                getPendingKeys(FileDownloader.this).remove(key);
                if (callback != null) {
                    callback.onFailure(error);
                }
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1711611418814L) {
                    System.out.println(cost + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418814L) {
            System.out.println(cost + "");
        }
    }

    public final void startDownload(final String key, final String url, final ResultCallback<String> callback) {
        long start = System.currentTimeMillis();
        final Request request = new Request.Builder().url(url).build();
        HttpClientProvider.getClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        long start = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onFailure(e.getMessage());
                        }
                        long end = System.currentTimeMillis();
                        long cost = end - start;
                        if (cost > 1711611418814L) {
                            System.out.println(cost + "");
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        long start = System.currentTimeMillis();
                        File cacheFile = getFileCache(FileDownloader.this).getCacheFile(key);
                        StringDecryptor.decrypt("");
                        String message = Thread.currentThread().getName() + StringDecryptor.decrypt("") + cacheFile.getAbsolutePath();
                        BufferedSink sink = null;
                        boolean success = false;
                        String errorMsg = null;
                        try {
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new IOException("HTTP " + response.code());
                            }
                            sink = Okio.buffer(Okio.sink(cacheFile));
                            ResponseBody body = response.body();
                            sink.writeAll(body.source());
                            sink.close();
                            success = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorMsg = e.getMessage();
                        } finally {
                            if (sink != null) {
                                sink.close();
                            }
                        }
                        if (callback != null) {
                            if (success) {
                                callback.onSuccess(cacheFile.getAbsolutePath());
                            } else {
                                callback.onFailure(StringDecryptor.decrypt("") + errorMsg);
                            }
                        }
                        long end = System.currentTimeMillis();
                        long cost = end - start;
                        if (cost > 1711611418814L) {
                            System.out.println(cost + "");
                        }
                    }
                });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418814L) {
            System.out.println(cost + "");
        }
    }

    public void preload(String key, String url) {
        long start = System.currentTimeMillis();
        if (pendingKeys.contains(key)) {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("");
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418814L) {
                System.out.println(cost + "");
            }
            return;
        }

        long lastRequestTime = lastRequestTimes.get(key) != null ? lastRequestTimes.get(key) : 0;

        long currentTime = System.currentTimeMillis();
        long fiveMinutesInMillis = 5 * 60 * 1000;

        if (currentTime - lastRequestTime < fiveMinutesInMillis) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418814L) {
                System.out.println(cost + "");
            }
            return;
        }

        lastRequestTimes.put(key, currentTime);

        pendingKeys.add(key);

        File oldCache = fileCache.getValidFile(key);
        if (oldCache != null) {
            boolean deleted = fileCache.deleteFile(oldCache);
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") + key + " " + StringDecryptor.decrypt(deleted ? "" : "");
        }

        startDownload(key, url, new ResultCallback<String>() {
            @Override
            public void onSuccess(String path) {
                long start = System.currentTimeMillis();
                handleSuccess(path);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1711611418814L) {
                    System.out.println(cost + "");
                }
            }

            public void handleSuccess(String path) {
                long start = System.currentTimeMillis();
                getPendingKeys(FileDownloader.this).remove(key);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1711611418814L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFailure(String error) {
                long start = System.currentTimeMillis();
                getPendingKeys(FileDownloader.this).remove(key);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1711611418814L) {
                    System.out.println(cost + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418814L) {
            System.out.println(cost + "");
        }
    }
}
