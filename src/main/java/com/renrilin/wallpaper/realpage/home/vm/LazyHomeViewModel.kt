package com.renrilin.wallpaper.realpage.home.vm

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.HomePosterBean
import com.renrilin.wallpaper.bean.WallPaperCategoryBean
import unnamed.CategoryConfig
import unnamed.HomeRepository
import unnamed.StringCipher

class LazyHomeViewModel : ViewModel() {

    private val repository = HomeRepository()

    var wallPaperCategories: MutableLiveData<List<WallPaperCategoryBean>>? = MutableLiveData()

    private val mutablePosters = MutableLiveData<MutableList<HomePosterBean>>()
    val posters: LiveData<MutableList<HomePosterBean>> = mutablePosters

    private val mutableRecommendPosters = MutableLiveData<MutableList<HomePosterBean>>()
    val recommendPosters: LiveData<MutableList<HomePosterBean>> = mutableRecommendPosters

    private val mutableBannerPosters = MutableLiveData<MutableList<HomePosterBean>>()
    val bannerPosters: LiveData<MutableList<HomePosterBean>> = mutableBannerPosters

    fun getWallPaperCategory(type: Int) {
        repository.fetchCategories(type,
            onSuccess = { data ->
                wallPaperCategories?.postValue(data?.toMutableList()?.map { item ->
                    when (CategoryConfig.category) {
                        StringCipher.decrypt("") -> {
                            item.apply {
                                labelColor = Color.parseColor(StringCipher.decrypt("")) //正常字体
                                labelSelectColor =
                                    Color.parseColor(StringCipher.decrypt(""))//选中字体
                                labelBackgroundResource =
                                    R.drawable.shape_rect_crn14_f6f7f8 //正常背景

                                labelSelectBackgroundResource =
                                    R.drawable.shape_rect_crn14_fff6f8_f0ebfe //选中背景
                            }
                        }

                        StringCipher.decrypt("") -> {
                            item.apply {
                                labelColor = Color.parseColor(StringCipher.decrypt("")) //正常字体
                                labelSelectColor =
                                    Color.parseColor(StringCipher.decrypt(""))//选中字体
                                labelBackgroundResource =
                                    R.drawable.shape_eeeeee_crn8 //正常背景

                                labelSelectBackgroundResource =
                                    R.drawable.shape_bbee76_a0d78a_crn8 //选中背景
                            }
                        }

                        StringCipher.decrypt("") -> {
                            item.apply {
                                labelColor = Color.parseColor(StringCipher.decrypt("")) //正常字体
                                labelSelectColor =
                                    Color.parseColor(StringCipher.decrypt(""))//选中字体
                                labelBackgroundResource =
                                    R.drawable.shape_rect_crn8_ffffff //正常背景

                                labelSelectBackgroundResource =
                                    R.drawable.shape_rect_crn8_4be4ff_2493ff //选中背景

                            }
                        }

                        StringCipher.decrypt("") -> {
                            item.apply {
                                labelColor = Color.parseColor(StringCipher.decrypt("")) //正常字体
                                labelSelectColor =
                                    Color.parseColor(StringCipher.decrypt(""))//选中字体
                                labelBackgroundResource =
                                    R.drawable.shape_rect_quick_enjoy //正常背景

                                labelSelectBackgroundResource = R.drawable.shape_rect_crn16_33333
                                //选中背景
                            }
                        }

                        StringCipher.decrypt("") -> {
                            item.apply {
                                labelColor = 0
                                labelSelectColor = 0
                                labelBackgroundResource = -1
                                labelSelectBackgroundResource = -1

                            }
                        }


                        else -> {
                            item.apply {
                                labelColor = Color.parseColor(StringCipher.decrypt("")) //正常字体
                                labelSelectColor =
                                    Color.parseColor(StringCipher.decrypt(""))//选中字体
                                labelBackgroundResource =
                                    R.drawable.shape_eeeeee_crn8 //正常背景

                                labelSelectBackgroundResource =
                                    R.drawable.shape_39b1fa_crn8 //选中背景
                            }
                        }
                    }

                })

            },
            onError = {

                wallPaperCategories?.postValue(null)
            })
    }

}
