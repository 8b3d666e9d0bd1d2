<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>科目统计</title></head>
<body>
	<h1>科目统计</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/sys/tongji/get"/>
	<form method="get" action="${base}">
		<label>开始日期 <input type="text" name="startTime" value="<c:out value='${tongji.startTime}'/>"></label>
		<label>结束日期 <input type="text" name="endTime" value="<c:out value='${tongji.endTime}'/>"></label>
		<label>类型 <input type="text" name="type" value="<c:out value='${tongji.type}'/>"></label>
		<input type="hidden" name="subject" value="<c:out value='${tongji.subject}'/>">
		<input type="hidden" name="name" value="<c:out value='${tongji.name}'/>">
		<button type="submit">统计</button>
	</form>
	<p>本月：<a href="${base}?startTime=${firstDay}&endTime=${lastDay}">${firstDay} 至 ${lastDay}</a>
		| 本年：<a href="${base}?startTime=${firstYear}&endTime=${lastDay}">${firstYear} 起</a></p>
	<c:forEach items="${mapz}" var="group">
		<h2><c:out value="${group.key}"/>
			<c:if test="${not empty mapYiji[group.key]}">（金额合计 ${mapYiji[group.key]}）</c:if></h2>
		<table>
			<thead><tr><th>科目</th><th>笔数</th><th>金额</th><c:if test="${type == '4'}"><th>收费项</th></c:if></tr></thead>
			<tbody>
			<c:forEach items="${group.value}" var="item">
				<tr>
					<td><c:choose>
						<c:when test="${type == '2' && empty tongji.subject || tongji.subject == '1' || tongji.subject == '2'}">
							<a href="${base}?subject=3&name=${item.name2}&startTime=${tongji.startTime}&endTime=${tongji.endTime}"><c:out value="${item.name2}"/></a></c:when>
						<c:when test="${tongji.subject == '3'}">
							<a href="${base}?subject=4&name=${item.name2}&startTime=${tongji.startTime}&endTime=${tongji.endTime}"><c:out value="${item.name2}"/></a></c:when>
						<c:otherwise><c:out value="${item.name2}"/></c:otherwise>
					</c:choose></td>
					<td><c:out value="${item.count}"/></td>
					<td><c:out value="${item.money}"/></td>
					<c:if test="${type == '4'}"><td><c:out value="${item.sijicharge}"/></td></c:if>
				</tr>
			</c:forEach>
			</tbody>
		</table>
	</c:forEach>
	<c:if test="${not empty msgs}"><p>共 ${msgs.size()} 个科目有统计</p></c:if>
</body>
</html>
