package unnamed

import com.blizzard.tool.network.response.IResponse
import com.renrilin.wallpaper.bean.WallPaperCategoryBean

/**
 * The wallpaper home's categories of a type, from the server.
 */
class HomeRepository {

    fun fetchCategories(
        type: Int,
        onSuccess: (List<WallPaperCategoryBean>?) -> Unit,
        onError: () -> Unit
    ) {
        RequestBuilder.post(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
            .addParam(StringCipher.decrypt(""), type)
            .enqueue(object : IResponse<List<WallPaperCategoryBean>> {
                override fun onSuccess(data: List<WallPaperCategoryBean>?) {
                    onSuccess.invoke(data)
                }

                override fun onFailure(code: String?, msg: String?) {
                    onError.invoke()
                }
            })
    }
}
