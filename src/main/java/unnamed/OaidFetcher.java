package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xiang.yun.common.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OaidFetcher
 * 适用场景
 * 1. 获取OAID
 * 使用方式：
 * OaidFetcher.getInstance(context).fetchOaid(context, callback);
 **/
public class OaidFetcher
{

	public boolean started = false;
	public volatile static OaidFetcher instance = null;
	public SecureStore storage;
	public String oaid;
	public boolean limited;
	public boolean reported;
	public static long lastRequestTime = -1;
	private final List<Runnable> pendingCallbacks = new ArrayList<>();

	/**
	 * 双重校验锁，获取单例对象
	 */
	public static OaidFetcher getInstance(Context context)
	{
		if (instance == null)
		{
			synchronized (OaidFetcher.class)
			{
				if (instance == null)
				{
					instance = new OaidFetcher(context);
				}
			}
		}
		return instance;
	}

	public OaidFetcher(Context context)
	{
		storage = new SecureStore(context, StringCipher.decrypt(""));
		oaid = storage.getString(StringCipher.decrypt(""));
		reported = storage.getBoolean(StringCipher.decrypt(""), false);
		limited = storage.getBoolean(StringCipher.decrypt(""), false);
	}

	/**
	 * 获取OAID，拿到后执行callback
	 *
	 * @param context
	 * @param callback
	 */
	public void fetchOaid(final Context context, final Runnable callback)
	{
		if (!TextUtils.isEmpty(oaid))
		{
			StringCipher.decrypt("");
			String message = StringCipher.decrypt("") + oaid;
			saveOaid(oaid, callback);
			requestOaidOnce(context);
			return;
		}

		if (limited)
		{
			StringCipher.decrypt("");
			StringCipher.decrypt("");
			ConsentManager.getInstance().report(4);
			requestOaidOnce(context);
			return;
		}

		if (lastRequestTime != -1)
		{
			// 已有未结束的请求，等待其结果
			if (callback != null)
			{
				synchronized (pendingCallbacks)
				{
					pendingCallbacks.add(callback);
				}
			}
			return;
		}

		lastRequestTime = SystemClock.elapsedRealtime();
		requestOaid(context, false, callback);
	}


	/**
	 * 进行OAID申请操作
	 *
	 * @param context
	 * @param silent  是否静默执行
	 */
	public final void requestOaid(final Context context, final boolean silent, final Runnable callback)
	{
		final AppConfig config = AppBootstrap.getConfig();
		if (!isOaidDisabled() && config != null && !TextUtils.isEmpty(config.getAdCodeId()))
		{
			new OaidRequest(
					new OaidRequest.Callback()
					{
						@Override
						public void onError(int code)
						{
							if (!silent)
							{
								reportResult(context, code, "");
								ConsentManager.getInstance().report(4);
							}
						}

						@Override
						public void onSuccess(@NonNull String oaidStr)
						{
							if (silent)
							{
								AppBootstrap.addParam(oaidStr);
								oaid = oaidStr;
								storage.putString(StringCipher.decrypt(""), oaidStr);
							}
							else
							{
								reportResult(context, 200, oaidStr);
								saveOaid(oaidStr, callback);
							}
						}
					}).request(context, config.getAdCodeId());
		}
		else
		{
			String brand = Build.MANUFACTURER;
			if (brand == null)
			{
				brand = StringCipher.decrypt("");
			}
			else
			{
				brand = brand.trim();
			}

			if (StringCipher.decrypt("").equalsIgnoreCase(brand) || StringCipher.decrypt("").equalsIgnoreCase(brand))
			{
				if (!silent)
				{
					reportResult(context, 1008611, "");
					ConsentManager.getInstance().report(4);
				}
				return;
			}

			new MiitHelper(new MiitHelper.OaidListener()
			{
				@Override
				public void onOaidReady(@NonNull String oaidStr)
				{
					if (silent)
					{
						AppBootstrap.addParam(oaidStr);
						oaid = oaidStr;
						storage.putString(StringCipher.decrypt(""), oaidStr);
					}
					else
					{
						reportResult(context, 200, oaidStr);
						saveOaid(oaidStr, callback);
					}
				}

				@Override
				public void onFailed(int code)
				{
					if (!silent)
					{
						reportResult(context, code, "");
						ConsentManager.getInstance().report(4);
					}
				}
			}).fetch(context);
		}
	}

	/**
	 * 判断是否禁用OAID获取
	 *
	 * @return false表示允许获取，true表示禁用获取
	 */
	public final boolean isOaidDisabled()
	{
		return false;
	}

	/**
	 * 进行OAID获取（单次）
	 *
	 * @param context
	 */
	public final void requestOaidOnce(final Context context)
	{
		if (started)
		{
			return;
		}

		started = true;
		requestOaid(context, true, null);
	}

	/**
	 * 上报OAID申请结果
	 *
	 * @param context
	 * @param errorCode 200表示申请成功，其余为错误码
	 * @param oaidStr   申请到的OAID
	 */
	public final void reportResult(Context context, int errorCode, String oaidStr)
	{
		long elapsed = SystemClock.elapsedRealtime() - lastRequestTime;
		StringCipher.decrypt("");
		String message = StringCipher.decrypt("") + elapsed + StringCipher.decrypt("") + errorCode + StringCipher.decrypt("") + oaidStr;
		lastRequestTime = -1;

		if (reported)
		{
			return;
		}
		JSONObject json = new JSONObject();
		try
		{
			json.put(StringCipher.decrypt(""), elapsed);
			json.put(StringCipher.decrypt(""), errorCode == 200);
			if (errorCode == 200)
			{
				json.put(StringCipher.decrypt(""), oaidStr);
			}
			else
			{
				String msg = StringCipher.decrypt("");
				switch (errorCode)
				{
					case 500:
						msg = StringCipher.decrypt("");
						break;
					case 1008615:
						msg = StringCipher.decrypt("");
						break;
					case 1008611:
						msg = StringCipher.decrypt("");
						break;
					case 1008612:
						msg = StringCipher.decrypt("");
						break;
					case 1008613:
						msg = StringCipher.decrypt("");
						break;
					default:
						break;
				}

				json.put(StringCipher.decrypt(""), msg);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		SdkManager.getInstance().trackEvent(StringCipher.decrypt(""), json);

		storage.putBoolean(StringCipher.decrypt(""), true);
		reported = true;

		if (errorCode == 500 && NetworkChecker.isNetworkAvailable(context))
		{
			limited = true;
			storage.putBoolean(StringCipher.decrypt(""), true);
		}
	}

	/**
	 * 保存OAID
	 *
	 * @param oaidStr
	 */
	public final void saveOaid(String oaidStr, Runnable callback)
	{
		AppBootstrap.addParam(oaidStr);
		if (callback != null)
		{
			callback.run();
		}
		List<Runnable> pending;
		synchronized (pendingCallbacks)
		{
			pending = new ArrayList<>(pendingCallbacks);
			pendingCallbacks.clear();
		}
		for (Runnable r : pending)
		{
			r.run();
		}
		storage.putString(StringCipher.decrypt(""), oaidStr);
		ConsentManager.getInstance().report(3);
	}
}
