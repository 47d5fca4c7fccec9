#!/usr/bin/env python3
# Stand-in for the game's server, which can't be had: it keeps accounts and their game state in memory
# and answers the game's requests on a local port, from its starting world (world.txt).
# Start: python3 stubs/server/server.py PORT stubs/server/world.txt
import socketserver, struct, sys, threading, time

world = {}
for line in open(sys.argv[2], encoding='utf-8'):
    if line.strip() and not line.startswith('#'):
        world.setdefault(line.split('|')[0], []).append(line.rstrip('\n').split('|'))
accounts = {}
lock = threading.Lock()


class Account:
    def __init__(self, name, password):
        self.name, self.password, self.id = name, password, 0x1000 + len(accounts)
        # The world's start line: coins, $, breeder account $, fitness, first stat, second stat, crate size.
        self.start = [int(value) for value in world['start'][0][1:]]
        self.coins, self.money, _, self.fitness, _, _, self.crate_size = self.start
        self.bag, self.worn, self.crate = (list(world.get(kind, [])) for kind in ('bag', 'worn', 'crate'))
        # A plant: x, y, stage (0 untilled, 1 hoed, 2 sown .. 5 ripe), needs water, pests.
        self.plants = [[int(value) for value in row[1:]] for row in world.get('plant', [])]
        # An animal: id, type, birth time, blood, x, y.
        self.animals = [[n + 1, int(row[1]), time.time() - int(row[2]) * 60] + [int(value) for value in row[3:]]
                        for n, row in enumerate(world.get('livestock', []))]
        self.friends, self.requests, self.area = [], [], 1


class Session(socketserver.StreamRequestHandler):
    def handle(self):
        while True:
            command = self.rfile.read(1)
            if not command:
                return
            name, password = self.text(), self.text()
            a, b, c = struct.unpack('>iii', self.rfile.read(12))
            self.out = bytearray()
            with lock:
                self.answer(command[0], name, password, a, b)
            self.wfile.write(self.out)

    def text(self):
        return self.rfile.read(struct.unpack('>H', self.rfile.read(2))[0]).decode('utf-8')

    # Writes the values as the game's DataInputStream reads them: T text, b byte, i int.
    def write(self, form, *values):
        for kind, value in zip(form, values):
            data = str(value).encode('utf-8')
            self.out += struct.pack('>H', len(data)) + data if kind == 'T' else struct.pack('>' + kind, int(value))

    def answer(self, command, name, password, a, b):
        found = accounts.get(name)
        if command == 1 and found and found.password == password:
            self.me = found
            found.area = 1
            self.write('b', 3)
            for kind, form in (('item', 'Tbiiib'), ('recipe', 'Tii'), ('shop', 'T'), ('animal', 'ii')):
                self.write('i', len(world[kind]))
                for row in world[kind]:
                    self.write(form, *(row[2:] if kind == 'shop' else row[1:]))
            self.send_player()
            self.send_land()
            self.write('b', 2)
        elif command in (1, 3):
            self.message('Akun tidak ditemukan.' if not found else 'Sandi salah.' if command == 1
                         else 'Sandi baru untuk %s sudah dikirim.' % name)
        elif command == 2:
            self.message('Akun sudah terdaftar.' if found else 'Pendaftaran berhasil. Silakan masuk.')
            accounts[name] = found or Account(name, password)
        elif command < 20:
            self.farm(command, a if command == 17 else b)
            self.send_land()
        elif command < 30:
            self.items(command, a)
            self.send_player()
        else:
            me = self.me
            for other in accounts.values():
                if other.id == a and command == 31:
                    other.requests.append(me.id)
                elif other.id == a and command == 32:
                    me.friends.append(a)
                    if b == 1:
                        other.friends.append(me.id)
            self.write('bi' + 'i' * len(me.friends), 6, len(me.friends), *me.friends)

    def farm(self, command, place):
        me = self.me
        if command == 17:
            me.area = place
        for animal in list(me.animals):
            if command == 12 and animal[0] & 0xff == place & 0xff:
                me.money += int(world['animal'][animal[1]][3])
                me.animals.remove(animal)
                self.send_player()
        plant = me.plants[place] if command != 12 and 0 <= place < len(me.plants) else [0] * 5
        if command == 10 and plant[2] == 5 or command == 13 and plant[2] == 0:
            plant[2] = 0 if command == 10 else 1
        elif command == 14 and plant[2] == 1 or command == 15 and 2 <= plant[2] < 5:
            plant[2] += 1
            plant[3] = 1
        elif command in (11, 16):
            plant[3 if command == 11 else 4] = 0

    # Using clothes wears them; anything else is used up for fitness.
    def items(self, command, index):
        me = self.me
        source = me.crate if command == 23 else me.worn if command == 25 else me.bag
        if command == 20:
            # The shop: the recipes ($), the shop items and the clothes (coins).
            goods = [(row[2], row[3], 'money') for row in world['recipe']] + [(row[1], row[2], 'coins') for row in world['shop']]
            goods += [(n, row[7], 'coins') for n, row in enumerate(world['item']) if row[2] in ('10', '20')]
            item, price, purse = goods[index]
            if self.pay(int(price), purse):
                me.bag.append(['', item, 0, ''])
        elif command == 26:
            if self.pay(100, 'money'):
                me.crate_size += 5
        elif not 0 <= index < len(source):
            return
        elif command == 21:
            entry = me.bag.pop(index)
            if int(world['item'][int(entry[1])][2]) >= 10:
                me.worn.append(entry)
            else:
                me.fitness = min(100, me.fitness + 10)
        elif command in (22, 23):
            source.pop(index)
        elif len(me.crate) >= me.crate_size:
            self.message('Peti penuh.')
        else:
            me.crate.append(source.pop(index))

    def pay(self, price, purse):
        if getattr(self.me, purse) < price:
            self.message('Koin tidak cukup.' if purse == 'coins' else 'Uang tidak cukup.')
            return False
        setattr(self.me, purse, getattr(self.me, purse) - price)
        return True

    def message(self, text):
        self.write('bT', 1, text)

    def send_player(self):
        self.write('b', 4)
        self.write_avatar(self.me)
        self.write_entries(self.me.bag)
        self.write_entries(self.me.crate)

    def send_land(self):
        me = self.me
        own = me.area == 1
        plants = me.plants if own else []
        self.write('biii', 5, me.id if own else 1, me.area, len(plants))
        for plant in plants:
            self.write('bbbbb', *plant)
        others = me.animals if own else list(accounts.values())
        self.write('i', len(others))
        for n, other in enumerate(others):
            self.write('b', not own)
            if own:
                self.write('iiiiii', other[0], other[1], time.time() - other[2], other[3], other[4] * 16 + 8,
                           other[5] * 16 + 16)
            else:
                self.write_avatar(other)
                self.write('ii', 128 + n % 4 * 40, 200 + n // 4 * 50)

    def write_avatar(self, account):
        self.write('iTiiiiii', account.id, account.name, account.fitness, account.start[4], account.start[5],
                   account.money, account.start[2], account.coins)
        self.write_entries(account.worn)

    def write_entries(self, entries):
        self.write('i', len(entries))
        for entry in entries:
            self.write('iiT', *entry[1:4])


socketserver.ThreadingTCPServer.daemon_threads = socketserver.ThreadingTCPServer.allow_reuse_address = True
server = socketserver.ThreadingTCPServer(('localhost', int(sys.argv[1])), Session)
print(server.server_address[1], flush=True)
server.serve_forever()
