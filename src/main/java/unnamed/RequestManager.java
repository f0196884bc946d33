package unnamed;

import android.app.Application;

import com.blizzard.tool.network.response.IResponse;

public class RequestManager {

	public Application application;

	public static class SingletonHolder {
		public static final RequestManager instance = new RequestManager();

		public static RequestManager getInstance() {
			return instance;
		}
	}

	public static RequestManager getInstance() {
		return SingletonHolder.getInstance();
	}

	public RequestManager() {

	}

	/**
	 * 设置Application
	 * 
	 * @param application
	 */
	public void setApplication(Application application) {
		this.application = application;
	}

	public RequestExecutor requestExecutor;

	/**
	 * 获取默认的请求执行器，首次使用时创建
	 */
	public final RequestExecutor getRequestExecutor() {
		if (requestExecutor == null) {
			requestExecutor = new VolleyNetwork(application);
		}
		return requestExecutor;
	}

	public <T> Response2 execute(Request2 request, IResponse<T> responseCallback) {
		return execute(null, request, responseCallback);
	}

	/**
	 * 调用网络请求,responseCallback为请求的回调，executor为空时使用默认执行器
	 * 
	 * @param request
	 * @param responseCallback
	 */
	public <T> Response2 execute(RequestExecutor executor, Request2 request, IResponse<T> responseCallback) {
		executor = (executor == null) ? getRequestExecutor() : executor;
		return executor.enqueue(request, responseCallback);
	}
}
