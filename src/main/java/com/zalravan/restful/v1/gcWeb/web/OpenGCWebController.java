/*
 * Exposes four read-only GET endpoints under /api/v1/open/gc: banner list, paged list, detail and
 * footer. Each one hands straight off to the injected RestGCWebService and returns its wrapped
 * result unchanged. Paging, record lookup and empty or not-found handling all happen in that
 * service, not here.
 */
package com.zalravan.restful.v1.gcWeb.web;

import com.zalravan.core.ListResultDto;
import com.zalravan.core.PageResultDto;
import com.zalravan.core.ResultDto;
import com.zalravan.restful.v1.gcWeb.service.RestGCWebService;
import com.zalravan.restful.v1.gcWeb.vo.GCWebBannerResponse;
import com.zalravan.restful.v1.gcWeb.vo.GCWebDetailRequest;
import com.zalravan.restful.v1.gcWeb.vo.GCWebDetailResponse;
import com.zalravan.restful.v1.gcWeb.vo.GCWebFooterResponse;
import com.zalravan.restful.v1.gcWeb.vo.GCWebPageRequest;
import com.zalravan.restful.v1.gcWeb.vo.GCWebPageResponse;
import com.zalravan.restful.v1.sys.web.BaseRestController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "美容官网")
@RestController
@RequestMapping("/api/v1/open/gc")
public class OpenGCWebController extends BaseRestController {
    private static final Logger log = LoggerFactory.getLogger(OpenGCWebController.class);
    /**
     * Injected by Spring into a field; the controller holds no other per-request state, so one
     * instance serves all requests.
     */
    @Autowired
    private RestGCWebService restGCWebService;

    @ApiOperation(value = "轮播图列表查询")
    @GetMapping(value = "/banner")
    @ResponseBody
    public ListResultDto<GCWebBannerResponse> findBanner() {
        return restGCWebService.findBanner();
    }

    @ApiOperation(value = "分页列表查询")
    @GetMapping(value = "/page")
    @ResponseBody
    public PageResultDto<GCWebPageResponse> findPage(GCWebPageRequest request) {
        return restGCWebService.findPage(request);
    }

    @ApiOperation(value = "根据ID查询详情")
    @GetMapping(value = "/detail")
    @ResponseBody
    public ResultDto<GCWebDetailResponse> findDetail(GCWebDetailRequest request) {
        return restGCWebService.findDetail(request);
    }

    @ApiOperation(value = "底部信息查询")
    @GetMapping(value = "/footer")
    @ResponseBody
    public ResultDto<GCWebFooterResponse> findFooter() {
        return restGCWebService.findFooter();
    }
}
