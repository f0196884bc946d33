package com.renrilin.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.renrilin.wallpaper.bean.WallPaperSourceBean.RecordsBean
import com.renrilin.wallpaper.utils.MMVK
import com.blizzard.tool.network.response.IResponse
import unnamed.CategoryConfig
import unnamed.StringCipher
import unnamed.WallPaperSourceApi

class WallPaperCommonViewModel : ViewModel() {

    private val records = MutableLiveData<MutableList<RecordsBean>>()
    fun getRecords(): MutableLiveData<MutableList<RecordsBean>> {
        return records
    }

    private val repository = WallPaperSourceApi()

    var currentPage = 1

    var totalPages = 0

    private val mutableFlag = MutableLiveData(false)
    val flag: LiveData<Boolean> = mutableFlag

    fun loadRecords(
        categoryId: Int,
        page: Int,
        size: Int,
        width: Int,
        categoryName: String,
        height: Int,
    ) {

        val isCache = !MMVK.getFlag(StringCipher.decrypt("") + categoryId)

        repository.fetchWallPaperSource(isCache, categoryId.toString(),
            page, width, height, size, object : IResponse<WallPaperSourceBean> {
                override fun onSuccess(data: WallPaperSourceBean?) {
                    if (isCache) MMVK.putFlag(StringCipher.decrypt("") + categoryId, true)

                    totalPages = data!!.pages
                    currentPage++
                    data.records.forEach {
                        it.categoryName = categoryName
                        if (CategoryConfig.category == StringCipher.decrypt("")) {
                            it.bgResources = R.drawable.stroke_rect_cnr14_black
                        } else {
                            it.bgResources = -1
                        }

                    }
                    records.postValue(data.records)
                }

                override fun onFailure(code: String?, msg: String?) {

                }

            })

    }

}
