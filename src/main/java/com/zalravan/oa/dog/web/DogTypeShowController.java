/*
 * Admin-path controller that returns the show records for one dog breed as the response body,
 * handing the lookup entirely to DogTypeShowService.
 */
package com.zalravan.oa.dog.web;

import com.zalravan.oa.dog.entity.DogTypeShow;
import com.zalravan.oa.dog.service.DogTypeShowService;
import com.thinkgem.jeesite.common.web.BaseController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 犬种展示Controller
 *
 *
 **/
@Controller
@RequestMapping(value = "${adminPath}/dogTypeShow/dogTypeShow")
public class DogTypeShowController extends BaseController {

    @Autowired
    private DogTypeShowService dogTypeShowService;

    /**
     * The breed comes from the dogBreed request parameter, and the service's list, even when
     * empty, is written out as the body by the configured message converter.
     */
    @RequestMapping(value = "findListByDogBreed")
    @ResponseBody
    public List<DogTypeShow> findListByDogBreed(String dogBreed){
        return dogTypeShowService.findListByDogBreed(dogBreed);
    }
}
