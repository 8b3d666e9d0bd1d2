<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新增退费</title></head>
<body>
	<h1>新增退费</h1>
	<p>按订单号预填：<a href="${pageContext.request.contextPath}/a/finance/paymentOrderRefund/order/">/order/{订单号}</a></p>
	<%-- 保存时以JSON数组提交到 save：[{orderCode, memberCode, memberName, totalPrice, partRefundFlag, partRefundPrice, chargingItemId, chargingItemName, refundRemark}] --%>
	<%@ include file="paymentOrderRefundSave.jspf" %>
	<form id="refundForm" method="post" action="${pageContext.request.contextPath}/a/finance/paymentOrderRefund/save"
		onsubmit="return saveRefunds(this, this.querySelectorAll('tbody tr'))">
		<table>
			<thead><tr><th>订单号</th><th>会员号</th><th>会员姓名</th><th>订单金额</th><th>部分退费</th><th>实际退费金额</th><th>退费项目</th><th>退费备注</th></tr></thead>
			<tbody>
			<c:forEach items="${empty orderRefunds ? [null] : orderRefunds}" var="r">
				<tr data-id="${r.id}">
					<td><input type="text" name="orderCode" value="<c:out value='${r.orderCode}'/>"></td>
					<td><input type="text" name="memberCode" value="<c:out value='${r.memberCode}'/>"></td>
					<td><input type="text" name="memberName" value="<c:out value='${r.memberName}'/>"></td>
					<td><input type="text" name="totalPrice" value="<c:out value='${r.totalPrice}'/>"></td>
					<td><select name="partRefundFlag"><option value="false">否</option><option value="true">是</option></select></td>
					<td><input type="text" name="partRefundPrice" value="<c:out value='${r.partRefundPrice}'/>"></td>
					<td><select name="chargingItemId"><c:forEach items="${itemList}" var="item">
						<option value="${item.id}"><c:out value="${item.name}"/></option></c:forEach></select></td>
					<td><input type="text" name="refundRemark" value="<c:out value='${r.refundRemark}'/>"></td>
				</tr>
			</c:forEach>
			</tbody>
		</table>
		<button type="button" onclick="var rows = this.form.querySelector('tbody'); var row = rows.lastElementChild.cloneNode(true);
			row.querySelectorAll('input').forEach(function (input) { input.value = ''; }); rows.appendChild(row);">添加一行</button>
		<button type="submit">保存</button>
	</form>
</body>
</html>
