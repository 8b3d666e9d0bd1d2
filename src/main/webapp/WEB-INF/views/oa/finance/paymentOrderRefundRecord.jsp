<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>订单退费</title></head>
<body>
	<h1>订单退费</h1>
	<c:if test="${not empty errorMsg}"><p class="message"><c:out value="${errorMsg}"/></p></c:if>
	<c:if test="${not empty order}">
	<%@ include file="paymentOrderRefundSave.jspf" %>
	<form method="post" action="${pageContext.request.contextPath}/a/finance/paymentOrderRefund/save"
		onsubmit="return saveRefunds(this, [this])">
		<input type="hidden" name="partId" value="${partId}">
		<p>订单号：<input type="text" name="orderCode" value="<c:out value='${order.orderCode}'/>" readonly></p>
		<p>会员：<input type="text" name="memberCode" value="<c:out value='${order.memberCode}'/>" readonly>
			<input type="text" name="memberName" value="<c:out value='${order.memberName}'/>" readonly></p>
		<p>订单金额：<input type="text" name="totalPrice" value="<c:out value='${order.totalPrice}'/>" readonly></p>
		<label>部分退费 <select name="partRefundFlag"><option value="false">否</option><option value="true">是</option></select></label>
		<label>实际退费金额 <input type="text" name="partRefundPrice" value="<c:out value='${order.partRefundPrice}'/>"></label>
		<label>退费项目 <select name="chargingItemId"><c:forEach items="${itemList}" var="item">
			<option value="${item.id}"><c:out value="${item.name}"/></option></c:forEach></select></label>
		<label>退费备注 <input type="text" name="refundRemark" value="<c:out value='${order.refundRemark}'/>"></label>
		<button type="submit">保存</button>
	</form>
	</c:if>
</body>
</html>
