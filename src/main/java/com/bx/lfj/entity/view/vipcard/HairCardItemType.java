/*
 * Holds the values of one card entry: store details, card number, name and background, prices,
 * balance, counts, dates and flags, with a plain getter and setter for each field. Unlike the
 * other entities here, it has no JSON parsing and fires no change listeners. Values come in only
 * through the two constructors and the setters.
 */
package com.bx.lfj.entity.view.vipcard;

/**
 * There is no no-argument constructor, so every instance is built through one of the two
 * constructors below.
 */
public class HairCardItemType {
	/**
	 * A field that a constructor leaves unset keeps the Java default: 0 for ints, 0.0 for doubles,
	 * null for strings.
	 */
	private int cardflag;
	/**
	 * Dates and image references are kept as plain strings. This class does no parsing or format
	 * check on them.
	 */
	private String cardBackground, cardNumber, storeName, storeLogo, storeCity;
	private double price;
	private String cardName;
	private int cardId;
	private int integral;
	private double cardbalance;
	private int cards, ticketNum;
	private String note;
	private String startDate;
	private String endDate;
	private int useflag;
	private int type;
	private String rightImage;
	private int storeId;
	private double presentprice;
	
	

	public double getPresentprice() {
		return presentprice;
	}

	public void setPresentprice(double presentprice) {
		this.presentprice = presentprice;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getRightImage() {
		return rightImage;
	}

	public void setRightImage(String rightImage) {
		this.rightImage = rightImage;
	}

	/**
	 * Sets only storeName and type. Every other field stays at its default, for example price 0.0
	 * and cardNumber null.
	 */
	public HairCardItemType(String storeName, int type) {
		super();
		this.storeName = storeName;
		this.type = type;
	}

	/**
	 * Arguments are positional, and many neighbours share a type. Swapping cards and ticketNum,
	 * startDate and endDate, or type and storeId still compiles and stores each value in the other
	 * field. Here rightImage comes before type, storeId and presentprice, which is not the order
	 * in which the fields are declared.
	 */
	public HairCardItemType(int cardflag, String cardBackground,
			String cardNumber, String storeName, String storeLogo,
			String storeCity, double price, String cardName, int cardId,
			int integral, double cardbalance, int cards, int ticketNum,
			String note, String startDate, String endDate, int useflag,
			String rightImage, int type, int storeId,double presentprice) {
		super();
		this.cardflag = cardflag;
		this.cardBackground = cardBackground;
		this.cardNumber = cardNumber;
		this.storeName = storeName;
		this.storeLogo = storeLogo;
		this.storeCity = storeCity;
		this.price = price;
		this.cardName = cardName;
		this.cardId = cardId;
		this.integral = integral;
		this.cardbalance = cardbalance;
		this.cards = cards;
		this.ticketNum = ticketNum;
		this.note = note;
		this.startDate = startDate;
		this.endDate = endDate;
		this.useflag = useflag;
		this.type = type;
		this.rightImage = rightImage;
		this.storeId = storeId;
		this.presentprice= presentprice;
	}

	public int getCardflag() {
		return cardflag;
	}

	public void setCardflag(int cardflag) {
		this.cardflag = cardflag;
	}

	public String getCardBackground() {
		return cardBackground;
	}

	public void setCardBackground(String cardBackground) {
		this.cardBackground = cardBackground;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		this.storeLogo = storeLogo;
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		this.storeCity = storeCity;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public double getCardbalance() {
		return cardbalance;
	}

	public void setCardbalance(double cardbalance) {
		this.cardbalance = cardbalance;
	}

	public int getCards() {
		return cards;
	}

	public void setCards(int cards) {
		this.cards = cards;
	}

	public int getTicketNum() {
		return ticketNum;
	}

	public void setTicketNum(int ticketNum) {
		this.ticketNum = ticketNum;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getUseflag() {
		return useflag;
	}

	public void setUseflag(int useflag) {
		this.useflag = useflag;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
