package unnamed

import android.widget.ImageView

/**
 * 图片请求构建器接口
 * 提供fluent API来构建图片加载请求
 */
interface ImageRequest {
    
    /**
     * 设置图片数据源
     */
    fun setModel(model: Any?): ImageRequest
    
    /**
     * 设置占位符资源
     */
    fun setPlaceholder(resId: Int): ImageRequest
    
    /**
     * 设置备用图片
     */
    fun setFallback(fallback: Any?): ImageRequest
    
    /**
     * 设置错误图片
     */
    fun setError(error: Any?): ImageRequest
    
    /**
     * 设置自定义选项
     */
    fun setOptions(options: ImageOptions2): ImageRequest
    
    /**
     * 设置目标尺寸
     */
    fun setSize(width: Int, height: Int): ImageRequest
    
    /**
     * 执行加载到指定ImageView
     */
    fun into(imageView: ImageView)
}
