/*
 * Stores dog records for the dog sporting module, checking owner membership, required fields and
 * chip and nose-print uniqueness, importing rows from an uploaded Excel sheet, exporting them with
 * dictionary labels and updating print state. The class defaults to read-only transactions, and
 * each writing method opts into a writable one. Both form saves and imported rows go through save,
 * and so through parameterValidate, before CrudService persists the record. Import turns gender
 * and body-size labels into dictionary values, and export turns them back into labels.
 */
package com.zalravan.oa.dogsporting.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.dogsporting.dao.DogSportingDogsDao;
import com.zalravan.oa.dogsporting.entity.DogSportingDogs;
import com.zalravan.oa.dogsporting.entity.DogSportingMembers;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.google.common.collect.Lists;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 犬运动犬只信息Service
 */
@Service
@Transactional(readOnly = true)
public class DogSportingDogsService extends CrudService<DogSportingDogsDao, DogSportingDogs> {
    @Autowired
    private DogTypeService dogTypeService;

    /**
     * Used only to look up the owner by member code during validation.
     */
    @Autowired
    private DogSportingMembersService dogSportingMembersService;

    public DogSportingDogs get(String id) {
        return super.get(id);
    }

    public List<DogSportingDogs> findList(DogSportingDogs dogSportingDogs) {
        return super.findList(dogSportingDogs);
    }

    public Page<DogSportingDogs> findPage(Page<DogSportingDogs> page, DogSportingDogs dogSportingDogs) {
        return super.findPage(page, dogSportingDogs);
    }

    @Transactional(readOnly = false)
    public void save(DogSportingDogs dogSportingDogs) {
        // 校验
        parameterValidate(dogSportingDogs);

        // Only new records get a generated certificate code and print state "0", while updates
        // keep their stored values. Validation runs first, so the duplicate checks see the
        // certificate code the record arrived with.
        if (dogSportingDogs.getIsNewRecord()) {
            // 设置犬证编码
            dogSportingDogs.setCertificateCode(SysCodeUtil.getCDSCDogCertificateCode());

            // 设置打印状态为0
            dogSportingDogs.setPrintState("0");
        }

        super.save(dogSportingDogs);
    }

    /**
     * Throws ZAException code 1 at the first rule that fails, with the dog name in the message.
     * Checks run in this order: owner, gender, breed, body size, name length, birthday, then chip
     * and nose-print duplicates.
     */
    private void parameterValidate(DogSportingDogs dogSportingDogs) {
        //获取会员信息
        DogSportingMembers sportingMembers = dogSportingMembersService.getByMemberCode(dogSportingDogs.getMemberCode());
        if (sportingMembers == null || StringUtils.isBlank(sportingMembers.getId())) {
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：犬主会员号有误");
        }
        if(StringUtils.isBlank(dogSportingDogs.getDogGender())){
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：犬只性别不能为空");
        }
        if(StringUtils.isBlank(dogSportingDogs.getDogType())){
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：犬只品种不能为空");
        }
        if(StringUtils.isBlank(dogSportingDogs.getSomatotype())){
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：犬只体型不能为空");
        }
        // The limit counts Java chars, so a 41-character name fails.
        if(dogSportingDogs.getDogName().length()>40){
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：犬只名称需为40个字符内");
        }
        if(dogSportingDogs.getBirthday()==null){
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：犬只出生日期不能为空");
        }
        //芯片号重复校验
        if (!StringUtils.isBlank(dogSportingDogs.getIdentificationFlag()) && checkIdentificationFlagByCertificateCode(dogSportingDogs))
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：芯片号信息已存在");

        //鼻纹编号重复校验
        if (!StringUtils.isBlank(dogSportingDogs.getNoseCode()) && checkNoseCodeByCertificateCode(dogSportingDogs))
            throw new ZAException(1,"犬只" + dogSportingDogs.getDogName() + "：鼻纹编号信息已存在");
    }

    /**
     * Returns true when the DAO count for this chip number and the dog's certificate code is above
     * zero.
     */
    private boolean checkIdentificationFlagByCertificateCode(DogSportingDogs dogSportingDogs) {
        if (dao.getIdentificationFlagCountByCertificateCode(dogSportingDogs.getIdentificationFlag(), dogSportingDogs.getCertificateCode()) > 0)
            return true;

        return false;
    }

    /**
     * Same rule as the chip check, applied to the nose-print code.
     */
    private boolean checkNoseCodeByCertificateCode(DogSportingDogs dogSportingDogs) {
        if (dao.getNoseCodeCountByCertificateCode(dogSportingDogs.getNoseCode(), dogSportingDogs.getCertificateCode()) > 0)
            return true;

        return false;
    }

    @Transactional(readOnly = false)
    public void delete(DogSportingDogs dogSportingDogs) {
        super.delete(dogSportingDogs);
    }

    /**
     * 导入犬犬只模板
     *
     * @param response
     * @return
     * @throws IOException
     */
    public String importFileTemplate(HttpServletResponse response) throws IOException {
        // Holds one sample row whose fields are column hints rather than data, so the downloaded
        // sheet shows what each column expects; the birthday is set to the current date.
        List<DogSportingDogs> list = Lists.newArrayList();
        DogSportingDogs dog = new DogSportingDogs();
        dog.setDogName("犬名");
        dog.setMemberCode("会员号");
        dog.setDogGender("公/母");
        dog.setDogType("犬种编号");
        dog.setSomatotype("大/中/小");
        dog.setBirthday(new Date());
        dog.setColorFlag("毛色");
        dog.setIdentificationFlag("芯片号");
        dog.setNoseCode("鼻纹编号");
        dog.setRemarks("备注");
        list.add(dog);
        new ExportExcel("犬运动犬只信息", DogSportingDogs.class, 2).setDataList(list).write(response, "犬运动犬只数据导入模板.xlsx").dispose();
        // The file has already been written to the response, so there is nothing to return.
        return null;
    }

    /**
     * Everything runs in one writable transaction, so a ZAException on any row rolls back the rows
     * already saved from the same file.
     */
    @Transactional(readOnly = false)
    public void importMember(MultipartFile file) throws IOException, InvalidFormatException, IllegalAccessException, InstantiationException {
        // AtomicInteger is used because the lambda cannot reassign a local counter, and it counts
        // only saved rows.
        AtomicInteger count = new AtomicInteger();
        ImportExcel ei = new ImportExcel(file, 1, 0);
        List<DogSportingDogs> list = ei.getDataList(DogSportingDogs.class);
        list.forEach(dog -> {
            // 跳过空行
            if (StringUtils.isBlank(dog.getDogName())) {
                return;
            }
            parameterValidate(dog);
            // These checks compare display labels before translation: body size "中" with gender
            // "母" passes, while "特大" is rejected. Blank values have already failed in
            // parameterValidate with their own message.
            if (!"大".equals(dog.getSomatotype()) && !"中".equals(dog.getSomatotype()) && !"小".equals(dog.getSomatotype())) {
                throw new ZAException(1,"犬只体型需为大/中/小");
            }
            if (!"公".equals(dog.getDogGender()) && !"母".equals(dog.getDogGender())) {
                throw new ZAException(1,"犬只性别需为公或母");
            }
            // Labels become dictionary values only after validation, because save stores values;
            // export reverses this.
            dog.setDogGender(DictUtils.getDictValue(dog.getDogGender(),"dog_gender",null));
            dog.setSomatotype(DictUtils.getDictValue(dog.getSomatotype(),"dog_somatotype",null));
            this.save(dog);
            count.getAndIncrement();
        });
        // A file whose rows all have blank names is rejected as empty.
        if (count.get() <= 0) {
            throw new ZAException(1,"导入失败，Excel中无数据");
        }
    }

    @Transactional(readOnly = false)
    public DogSportingDogs updatePrintState(String id, String state) {
        // Loads the full record, changes only its print state through the dedicated DAO update,
        // and returns the loaded dog with the new state.
        DogSportingDogs dog = this.get(id);
        dog.setPrintState(state);
        dao.updatePrintState(dog);
        return dog;
    }

    public List<DogType> getDogSportingDogTypeList() {
        // Appends an extra 其他 entry with code 000 to the end of the list from findAllList and
        // returns that same list.
        List<DogType> dogTypeList = dogTypeService.findAllList();

        DogType other = new DogType();
        other.setBreedCnName("其他");//中文名
        other.setDogBreedCode("000");
        dogTypeList.add(other);
        return dogTypeList;
    }

    public List<DogSportingDogs> export(DogSportingDogs dogSportingDogs) {
        // Records with a blank name come back unchanged. The others are changed in place: the name
        // is HTML-unescaped, and gender and body size turn from dictionary values back into the
        // labels that import accepts.
        List<DogSportingDogs> list = this.findList(dogSportingDogs);
        list.forEach(dog -> {
            // 跳过犬名为空的记录
            if (StringUtils.isBlank(dog.getDogName())) {
                return;
            }
            dog.setDogName(StringEscapeUtils.unescapeHtml4(dog.getDogName()));
            dog.setDogGender(DictUtils.getDictLabel(dog.getDogGender(), "dog_gender", null));
            dog.setSomatotype(DictUtils.getDictLabel(dog.getSomatotype(), "dog_somatotype", null));
        });
        return list;
    }
}
