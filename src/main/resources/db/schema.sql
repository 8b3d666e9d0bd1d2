-- Schema of the program for MariaDB. Tables are added as the jobs that need them come in.

CREATE TABLE IF NOT EXISTS sys_area (
	id varchar(64) NOT NULL COMMENT '编号',
	parent_id varchar(64) NOT NULL COMMENT '父级编号',
	name varchar(100) NOT NULL COMMENT '名称',
	sort decimal(10,0) NOT NULL DEFAULT 0 COMMENT '排序',
	type char(1) COMMENT '区域类型（1国家 2省份 3地市 4区县）',
	create_by varchar(64) COMMENT '创建者',
	create_date datetime COMMENT '创建时间',
	update_by varchar(64) COMMENT '更新者',
	update_date datetime COMMENT '更新时间',
	remarks varchar(255) COMMENT '备注信息',
	del_flag char(1) NOT NULL DEFAULT '0' COMMENT '删除标记',
	PRIMARY KEY (id),
	KEY sys_area_parent_id (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='区域表';
