/*
 * Exposes a JSON endpoint that returns the color-and-mark entries for one dog breed code, handing
 * the lookup straight to DogColorMarkService; Spring serializes the returned list through
 * @ResponseBody.
 */
package com.zalravan.partner.club.web;

import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.service.DogColorMarkService;
import com.thinkgem.jeesite.common.web.BaseController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/partner/dog/dogColorMark")
public class ClubDogColorMarkController extends BaseController {
    @Autowired
    private DogColorMarkService dogColorMarkService;

    @RequestMapping(value = "getByDogBreed")
    @ResponseBody
    public List<DogColorMark> getByDogBreedCode(String dogBreedCode) {
        return dogColorMarkService.getByDogBreedCode(dogBreedCode);
    }
}
