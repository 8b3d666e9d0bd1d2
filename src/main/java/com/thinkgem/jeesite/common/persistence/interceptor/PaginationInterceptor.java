/*
 * Hooks Executor.query to page any query whose parameter carries a Page. intercept finds the page
 * with getPage and runs a count query on the executor's own connection. It then swaps in a copied
 * MappedStatement whose SQL ends in a MySQL LIMIT and resets RowBounds. The copy helpers rebuild
 * BoundSql and MappedStatement because both fix their SQL, and BoundSqlSource returns the prepared
 * paged BoundSql unchanged.
 */
package com.thinkgem.jeesite.common.persistence.interceptor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlSource;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

import com.thinkgem.jeesite.common.persistence.BaseEntity;
import com.thinkgem.jeesite.common.persistence.Page;

/**
 * 数据库分页插件，只拦截查询语句：参数（或其page属性）带有分页对象时，先查总数，再按MySQL LIMIT分页。
 */
@Intercepts({@Signature(type = Executor.class, method = "query",
		args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class})})
public class PaginationInterceptor implements Interceptor {

	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		MappedStatement ms = (MappedStatement) invocation.getArgs()[0];
		Object parameter = invocation.getArgs()[1];
		Page<?> page = getPage(parameter);
		// A null page, a pageSize of -1, or a page with the plugin switch off runs the statement
		// untouched.
		if (page == null || page.isDisabled() || !page.isIbatisPagePluginEnable()) {
			return invocation.proceed();
		}
		BoundSql boundSql = ms.getBoundSql(parameter);
		String sql = boundSql.getSql().trim();
		Executor executor = (Executor) invocation.getTarget();
		// The original SQL is wrapped as a subquery so joins, grouping and ordering stay intact.
		// Using the transaction's connection keeps the count inside the same transaction.
		page.setCount(count("select count(1) from (" + sql + ") tmp_count", executor.getTransaction().getConnection(),
				ms, parameter, boundSql));
		// Example: page 3 with size 10 appends LIMIT 20,10 to the trimmed SQL.
		String pageSql = sql + " LIMIT " + page.getFirstResult() + "," + page.getPageSize();
		BoundSql pageBoundSql = copy(ms, boundSql, pageSql);
		invocation.getArgs()[0] = copy(ms, new BoundSqlSource(pageBoundSql));
		// RowBounds is reset so MyBatis does not skip rows in memory on top of the LIMIT.
		invocation.getArgs()[2] = RowBounds.DEFAULT;
		return invocation.proceed();
	}

	/**
	 * 从参数中取得分页对象：实体的page属性，或者Map中的page
	 */
	private static Page<?> getPage(Object parameter) {
		// Checks run in this order: the parameter itself, then an entity's page, then Map values.
		// For a Map, the first Page or paged entity met in iteration order wins.
		if (parameter instanceof Page) {
			return (Page<?>) parameter;
		}
		if (parameter instanceof BaseEntity) {
			return ((BaseEntity<?>) parameter).getPage();
		}
		if (parameter instanceof Map) {
			for (Object value : ((Map<?, ?>) parameter).values()) {
				if (value instanceof Page) {
					return (Page<?>) value;
				}
				if (value instanceof BaseEntity && ((BaseEntity<?>) value).getPage() != null) {
					return ((BaseEntity<?>) value).getPage();
				}
			}
		}
		return null;
	}

	private static long count(String sql, Connection connection, MappedStatement ms, Object parameter,
			BoundSql boundSql) throws SQLException {
		// The count statement reuses the original parameter mappings, so every placeholder is
		// bound as in the main query; only the statement is closed, because the connection belongs
		// to the transaction.
		BoundSql countBoundSql = copy(ms, boundSql, sql);
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			new DefaultParameterHandler(ms, parameter, countBoundSql).setParameters(ps);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getLong(1) : 0;
			}
		}
	}

	private static BoundSql copy(MappedStatement ms, BoundSql boundSql, String sql) {
		BoundSql copy = new BoundSql(ms.getConfiguration(), sql, boundSql.getParameterMappings(),
				boundSql.getParameterObject());
		for (org.apache.ibatis.mapping.ParameterMapping mapping : boundSql.getParameterMappings()) {
			String prop = mapping.getProperty();
			// Additional parameters, such as those created by foreach or bind, live only on the
			// original BoundSql and must be copied, or their placeholders would not resolve.
			if (boundSql.hasAdditionalParameter(prop)) {
				copy.setAdditionalParameter(prop, boundSql.getAdditionalParameter(prop));
			}
		}
		return copy;
	}

	private static MappedStatement copy(MappedStatement ms, SqlSource sqlSource) {
		MappedStatement.Builder builder = new MappedStatement.Builder(ms.getConfiguration(), ms.getId(), sqlSource,
				ms.getSqlCommandType());
		// Copies the settings the paged query needs so that it maps results and uses the cache
		// like the original; only the SqlSource differs.
		builder.resource(ms.getResource()).fetchSize(ms.getFetchSize()).statementType(ms.getStatementType())
				.keyGenerator(ms.getKeyGenerator()).timeout(ms.getTimeout()).parameterMap(ms.getParameterMap())
				.resultMaps(ms.getResultMaps()).resultSetType(ms.getResultSetType()).cache(ms.getCache())
				.flushCacheRequired(ms.isFlushCacheRequired()).useCache(ms.isUseCache());
		return builder.build();
	}

	@Override
	public Object plugin(Object target) {
		// Only Executor targets are wrapped; any other target is returned as it is.
		return target instanceof Executor ? org.apache.ibatis.plugin.Plugin.wrap(target, this) : target;
	}

	@Override
	public void setProperties(Properties properties) {
	}

	private static class BoundSqlSource implements SqlSource {
		private final BoundSql boundSql;

		BoundSqlSource(BoundSql boundSql) {
			this.boundSql = boundSql;
		}

		@Override
		public BoundSql getBoundSql(Object parameterObject) {
			return boundSql;
		}
	}

}
