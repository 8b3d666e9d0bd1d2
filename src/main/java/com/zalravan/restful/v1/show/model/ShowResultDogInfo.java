package com.zalravan.restful.v1.show.model;

import lombok.Data;

/**
 * 按犬种组查询犬展成绩时的一条犬只成绩。
 */
@Data
public class ShowResultDogInfo {
}
