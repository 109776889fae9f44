/*
 * Runs a place search as a task handed to AppExecutors.runNetworkIO and reports the outcome only
 * through the caller's event, posted on the default EventBus. The world flag picks the URL:
 * keyword alone, or keyword plus city. The fetched JSON is parsed into a SearchBaiduPoiBean, and
 * each non-null result is copied into a PoiBean. A parsed result list is posted and the task
 * returns early; a parse failure, a non-zero status, a null result list or an exception falls
 * through to a failure post at the end.
 */
package com.pelnevan.vista.search;

import com.pelnevan.ad.util.ApiResponseDecoder;
import com.pelnevan.network.AppExecutors;
import com.pelnevan.network.DataResponse;
import com.pelnevan.network.util.GsonUtil;
import com.pelnevan.vista.bean.PoiBean;
import com.pelnevan.vista.bean.SearchBaiduPoiBean;
import com.pelnevan.vista.util.PoiUrlBuilder;
import com.pelnevan.vista.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PoiSearcher {
    /**
     * 开始搜索
     *
     * @param world     国内外
     * @param keyword   关键字
     * @param city      城市（国外忽略）
     */
    public static void searchPoi(final boolean world, final String keyword, final String city, final BaseMessageEvent event) {
        AppExecutors.runNetworkIO(() -> {
            try {
                String jsonStr;
                if (world) {
                    jsonStr = ApiResponseDecoder.fetch(PoiUrlBuilder.buildUrl(keyword));

                } else {
                    jsonStr = ApiResponseDecoder.fetch(PoiUrlBuilder.buildUrl(keyword, city));
                }

                SearchBaiduPoiBean searchBaiduPoiBean = GsonUtil.fromJson(jsonStr, SearchBaiduPoiBean.class);
                // Only status 0 counts as a valid reply; a null bean from parsing or any other
                // status skips to the failure post.
                if (searchBaiduPoiBean != null && searchBaiduPoiBean.getStatus() == 0) {
                    //正常返回，处理数据
                    List<SearchBaiduPoiBean.ResultBean> beanResult = searchBaiduPoiBean.getResult();
                    if (beanResult != null) {
                        List<PoiBean> list = new ArrayList<>();
                        PoiBean poiBean;
                        SearchBaiduPoiBean.ResultBean bean;

                        for (int i = 0; i < beanResult.size(); i++) {
                            poiBean = new PoiBean();
                            bean = beanResult.get(i);
                            // Null entries are skipped, so the list can be shorter than the reply.
                            if (bean != null) {
                                poiBean.setName(bean.getName());
                                poiBean.setAddress(bean.getAddress());

                                // Without a location, the coordinates keep whatever value PoiBean
                                // starts with.
                                if (bean.getLocation() != null) {
                                    poiBean.setLatitude(bean.getLocation().getLat());
                                    poiBean.setLongitude(bean.getLocation().getLng());
                                }

                                poiBean.setCity(bean.getCity());
                                poiBean.setWorld(world);//来源

                                list.add(poiBean);
                            }
                        }

                        // An empty list still posts a response, with success false and result left
                        // unchanged; for example, a reply of two null entries gives an empty list
                        // and success false.
                        event.success = list.size() != 0;

                        DataResponse<List<PoiBean>> response = new DataResponse<>();
                        response.setData(list);
                        event.response = response;
                        EventBus.getDefault().post(event);

                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //放异常信息
            event.success = false;
            event.result = "search";
            EventBus.getDefault().post(event);
        });
    }
}
