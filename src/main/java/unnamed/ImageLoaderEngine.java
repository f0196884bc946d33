package unnamed;


import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoaderEngine {

	public final ImageLoaderConfiguration configuration;

	public Executor taskExecutor;
	public Executor taskExecutorForCachedImages;
	public Executor taskDistributor;
	// 图片uri map
	public final Map<Integer, String> imageUris = Collections.synchronizedMap(new HashMap<Integer, String>());
	// uri ReentrantLock map
	public final Map<String, ReentrantLock> uriLocks = new WeakHashMap<String, ReentrantLock>();

	public final AtomicBoolean paused = new AtomicBoolean(false);
	// 网络禁止
	public final AtomicBoolean networkDenied = new AtomicBoolean(false);
	// 网络缓慢
	public final AtomicBoolean slowNetwork = new AtomicBoolean(false);

	public final Object pauseLock = new Object();

	/**
	 * 获取当前是否允许加载线程，pause的时候就不允许
	 */
	public AtomicBoolean isPaused() {
		return paused;
	}

	/**
	 * 暂停加载时使用的锁对象
	 */
	public Object getPauseLock() {
		return pauseLock;
	}

	public ReentrantLock getLockForUri(String uri) {
		ReentrantLock lock = uriLocks.get(uri);
		if (lock == null) {
			lock = new ReentrantLock();
			uriLocks.put(uri, lock);
		}
		return lock;
	}

	public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;

		taskExecutor = configuration.taskExecutor;
		taskExecutorForCachedImages = configuration.taskExecutorForCachedImages;

		taskDistributor = DefaultConfigurationFactory.createTaskDistributor();
	}

	public void storeImageUri(ImageAware imageAware, String uri) {
		imageUris.put(imageAware.getId(), uri);
	}

	public String getImageUri(ImageAware imageAware) {
		return imageUris.get(imageAware.getId());
	}

	public void removeImageUriFor(ImageAware imageAware) {
		imageUris.remove(imageAware.getId());
	}

	public boolean isNetworkDenied() {
		return networkDenied.get();
	}

	public boolean isSlowNetwork() {
		return slowNetwork.get();
	}

	/**
	 * 提交一个通用任务，由任务分发线程执行
	 * 
	 * @param r
	 */
	public void submitGeneralTask(Runnable r) {
		taskDistributor.execute(r);
	}

	/**
	 * 提交一个加载图片的任务
	 * @param task
	 */
	public void submitLoadTask(final LoadAndDisplayImageTask task) {
		taskDistributor.execute(new Runnable() {
			@Override
			public void run() {
				// 判断当前 图片 是否已在磁盘缓存中
				File image = configuration.diskCache.get(task.getLoadingUri());
				boolean isImageCachedOnDisk = image != null && image.exists();
				// 线程池已关闭时重新创建
				refreshExecutors();
				if (isImageCachedOnDisk) {
					// 已缓存到本地，交给缓存线程池加载
					taskExecutorForCachedImages.execute(task);
				} else {
					taskExecutor.execute(task);
				}
			}
		});
	}

	/**
	 * 在缓存线程池中执行任务
	 * @param task
	 */
	public void submitCacheTask(LoadRunnable task) {
		// 检查 线程池是否已经关闭
		refreshExecutors();
		taskExecutorForCachedImages.execute(task);
	}

	public final void refreshExecutors() {
		// 检查 线程池是否已经关闭
		if (!configuration.customExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
			taskExecutor = createTaskExecutor();
		}
		if (!configuration.customExecutorForCachedImages && ((ExecutorService) taskExecutorForCachedImages).isShutdown()) {
			taskExecutorForCachedImages = createTaskExecutor();
		}
	}

	public final Executor createTaskExecutor() {
		return DefaultConfigurationFactory.createExecutor(configuration.threadPoolSize, configuration.threadPriority,
				configuration.tasksProcessingType);
	}
}
